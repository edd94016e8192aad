# Plain stand-in for the game's server: game_over gives err_code 0 when header t is TOKEN.
# python3 stubs/game_server.py PORT TOKEN; prints each request line.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        ok = '/game_over?' in self.path and self.headers.get('t') == sys.argv[2]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b'{"err_code":%d}' % (0 if ok else 1))


HTTPServer(('localhost', int(sys.argv[1])), Handler).serve_forever()
